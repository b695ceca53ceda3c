/*
 * Prints the speaker library's version, then drives one Speaker on pin 3 through each playback
 * call before deleting it.
 */
package melneto;

public class Example {
  public static void main(String[] args) {
    System.out.println(javaupm_speaker.getVersion());
    Speaker speaker = new Speaker(3, true);
    speaker.playAll();
    speaker.playSound('a', true, "La");
    speaker.emit(1000, 250);
    speaker.setFrequency(880);
    speaker.on();
    speaker.off();
    speaker.delete();
  }
}
