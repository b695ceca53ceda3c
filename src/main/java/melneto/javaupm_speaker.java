/*
 * Exposes the native library's version string through a static call.
 */
package melneto;

public class javaupm_speaker {

  public static String getVersion() {
    return javaupm_speakerJNI.getVersion();
  }

}
