/*
 * Runs Example once in a child JVM and checks its combined output against the expected note, tone
 * and on/off lines and its exit status. The @BeforeClass hook fills the shared output string
 * before any test reads it. The last test reruns the example with an empty library directory to
 * see the failed load end it with status 1.
 */
package melneto;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

// The stand-in prints from C, beyond this JVM's reach: the example runs in a child JVM.
public class SpeakerTest {
  private static String out;

  private static String example(String libraryPath, int status) throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-Djava.library.path=" + libraryPath, "-cp", "target/classes", "melneto.Example")
        .redirectErrorStream(true).start();
    String printed = new String(p.getInputStream().readAllBytes());
    // The child's printed text is the assertion message, so a wrong exit status shows what the
    // child wrote.
    assertEquals(printed, status, p.waitFor());
    return printed;
  }

  @BeforeClass
  public static void runExample() throws Exception {
    out = example("target", 0);
  }

  @Test
  public void versionIsThePoms() throws Exception {
    // The first output line is the version, because main prints it before any sound call.
    String version = out.substring(0, out.indexOf('\n'));
    assertTrue(out, Files.readString(Path.of("pom.xml")).contains("<version>" + version + "<"));
  }

  @Test
  public void playAllPlaysEveryNoteInOrder() {
    int[] hz = {262, 294, 330, 349, 392, 440, 494};
    String all = "";
    for (int i = 0; i < 7; i++) {
      all += "note " + "cdefgab".charAt(i) + "\npin 3: " + hz[i] + " Hz for 100 ms\n";
    }
    assertTrue(out, out.contains(all));
  }

  @Test
  public void playSoundDescribesThenPlaysTheNote() {
    assertTrue(out, out.contains("\nLa\nnote a\npin 3: 440 Hz for 100 ms\n"));
  }

  @Test
  public void emitSoundsTheToneForItsDuration() {
    assertTrue(out, out.contains("\npin 3: 1000 Hz for 250 ms\n"));
  }

  @Test
  public void onSoundsTheSetFrequencyUntilOff() {
    // endsWith holds only because off is the last call that prints before delete.
    assertTrue(out, out.endsWith("\npin 3: 880 Hz on\npin 3: off\n"));
  }

  @Test
  public void missingLibraryEndsTheProcessWithStatusOne() throws Exception {
    String empty = Files.createTempDirectory("nolib").toString();
    assertTrue(example(empty, 1).contains("Native code library (javaupm_speaker) failed to load"));
  }
}
