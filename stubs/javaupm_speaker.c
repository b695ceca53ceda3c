/* Stand-in for the native library javaupm_speaker and the speaker on its board, neither of which can
 * be had here: each call computes its tone from its arguments and prints what the speaker would sound. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define JNI(type, name, ...) \
  JNIEXPORT type JNICALL Java_melneto_javaupm_1speakerJNI_##name(JNIEnv *env, jclass c, ##__VA_ARGS__)
#define METHOD(name, ...) JNI(void, Speaker_1##name, jlong cPtr, jobject self, ##__VA_ARGS__)
#define SPEAKER ((speaker *) (intptr_t) cPtr)

typedef struct { jint pin; jboolean debug; jlong freq; } speaker;

static const char notes[] = "cdefgab";
static const int hz[] = {262, 294, 330, 349, 392, 440, 494};

/* Flushed at once to keep its place among Java's output; returns when the tone ends. */
static void tone(speaker *s, jlong freq, jlong ms) {
  printf("pin %d: %lld Hz for %lld ms\n", s->pin, (long long) freq, (long long) ms);
  fflush(stdout);
  usleep(ms * 1000);
}

static void play(speaker *s, jchar note, const char *name) {
  const char *at = note && note < 128 ? strchr(notes, note) : NULL;
  if (!at) {
    fprintf(stderr, "pin %d: no note '%c'\n", s->pin, note < 128 ? note : '?');
    return;
  }
  if (name) printf("%s\n", name);
  if (s->debug) printf("note %c\n", note);
  tone(s, hz[at - notes], 100);
}

JNI(jstring, getVersion) { return (*env)->NewStringUTF(env, VERSION); }

JNI(jlong, new_1Speaker_1_1SWIG_10, jint pin, jboolean debug) {
  speaker *s = malloc(sizeof *s);
  *s = (speaker) {pin, debug, 0};
  return (jlong) (intptr_t) s;
}

JNI(jlong, new_1Speaker_1_1SWIG_11, jint pin) {
  return Java_melneto_javaupm_1speakerJNI_new_1Speaker_1_1SWIG_10(env, c, pin, JNI_FALSE);
}

JNI(void, delete_1Speaker, jlong cPtr) { free(SPEAKER); }

METHOD(playAll) {
  for (int i = 0; notes[i]; i++) play(SPEAKER, notes[i], NULL);
}

METHOD(playSound, jchar note, jboolean describeNote, jstring noteName) {
  const char *name = describeNote && noteName ? (*env)->GetStringUTFChars(env, noteName, NULL) : NULL;
  play(SPEAKER, note, name);
  if (name) (*env)->ReleaseStringUTFChars(env, noteName, name);
}

METHOD(emit, jlong freq, jlong duration) { tone(SPEAKER, freq, duration); }

METHOD(setFrequency, jlong freq) { SPEAKER->freq = freq; }

METHOD(on) {
  printf("pin %d: %lld Hz on\n", SPEAKER->pin, (long long) SPEAKER->freq);
  fflush(stdout);
}

METHOD(off) {
  printf("pin %d: off\n", SPEAKER->pin);
  fflush(stdout);
}
