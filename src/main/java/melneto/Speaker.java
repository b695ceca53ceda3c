/*
 * Holds the address of a native speaker object and forwards each public call, passing that address
 * and itself, to javaupm_speakerJNI. Both public constructors take ownership of the native memory,
 * which delete releases only once.
 */
package melneto;

public class Speaker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected Speaker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  protected static long getCPtr(Speaker obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  
  protected void finalize() {
    delete();
  }
  
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
    	// Ownership is cleared before the native free, so a later delete or finalize call skips
    	// the free; zeroing the pointer afterwards marks the wrapper as released.
    	swigCMemOwn = false;
    	javaupm_speakerJNI.delete_Speaker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  
  public Speaker(int pin, boolean debug) {
	this(javaupm_speakerJNI.new_Speaker__SWIG_0(pin, debug), true);
  }
  
	
  public Speaker(int pin) {
	this(javaupm_speakerJNI.new_Speaker__SWIG_1(pin), true);
	}
	
	
  public void playAll() {
	javaupm_speakerJNI.Speaker_playAll(swigCPtr, this);
	}
	
	
  public void playSound(char notePlayed, boolean describe_note, String note_name) {
	javaupm_speakerJNI.Speaker_playSound(swigCPtr, this, notePlayed, describe_note, note_name);
	}
	
	
  public void emit(long freq, long duration) {
	javaupm_speakerJNI.Speaker_emit(swigCPtr, this, freq, duration);
	}
	
	
  public void setFrequency(long freq) {
	javaupm_speakerJNI.Speaker_setFrequency(swigCPtr, this, freq);
	}
	
	
  public void on() {
	javaupm_speakerJNI.Speaker_on(swigCPtr, this);
	}
	
	
  public void off() {
	javaupm_speakerJNI.Speaker_off(swigCPtr, this);
	}

}
