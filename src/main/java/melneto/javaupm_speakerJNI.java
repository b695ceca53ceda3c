/*
 * Declares the native entry points behind Speaker and javaupm_speaker; using the class first loads
 * the javaupm_speaker native library.
 */
package melneto;

public class javaupm_speakerJNI {
	
  static {
	try {
	  System.loadLibrary("javaupm_speaker");      
	} catch (UnsatisfiedLinkError e) {
	  System.err.println("Native code library (javaupm_speaker) failed to load. \n" + e);
	  // A failed load ends the whole process with status 1 rather than leaving the native methods
	  // unlinked.
	  System.exit(1);
	}
  } 
  
  
  public final static native String getVersion();
  /**
   * Both constructor calls return the new native object's address, which Speaker stores as its
   * pointer.
   */
  public final static native long new_Speaker__SWIG_0(int pin, boolean debug);
  public final static native long new_Speaker__SWIG_1(int pin);
  public final static native void delete_Speaker(long cPtr);
  public final static native void Speaker_playAll(long cPtr, Speaker self);
  public final static native void Speaker_playSound(long cPtr, Speaker self, char notePlayed, boolean describeNote, String noteName);
  public final static native void Speaker_emit(long cPtr, Speaker self, long freq, long duration);
  public final static native void Speaker_setFrequency(long cPtr, Speaker self, long freq);
  public final static native void Speaker_on(long cPtr, Speaker self);
  public final static native void Speaker_off(long cPtr, Speaker self);

}
