/*
 * Keeps, in static fields, the bytes in and out for each datafile index plus started and timed-out
 * flags, so every caller sees one global state. The arrays start null, so reset must run before
 * any index get or set.
 */
package oracle.sysman.vtt.standby;

// Static store of the per-datafile transfer state, shared across all users of the class.
public class DatafileTracker {
    static float[] bytesIn;
    static float[] bytesOut;
    static boolean started = false;
    static boolean timedout = false;

    public static void setBytesIn(int index, float value) {
        bytesIn[index] = value;
    }

    public static void setBytesOut(int index, float value) {
        bytesOut[index] = value;
    }

    public static float getBytesIn(int index) {
        return bytesIn[index];
    }

    public static float getBytesOut(int index) {
        return bytesOut[index];
    }

    public static void setStarted(boolean value) {
        started = value;
    }

    public static void setTimedout(boolean value) {
        timedout = value;
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean isTimedout() {
        return timedout;
    }

    /**
     * Allocates zeroed arrays of size slots, so valid indexes run from 0 to size-1; for example,
     * after reset(3) index 2 works and index 3 throws ArrayIndexOutOfBoundsException. Both flags
     * also return to false.
     */
    public static void reset(int size) {
        bytesIn = new float[size];
        bytesOut = new float[size];
        started = false;
        timedout = false;
    }

    /**
     * After this reset every index access throws, because the arrays are empty rather than null.
     */
    public static void reset() {
        bytesIn = new float[0];
        bytesOut = new float[0];
        started = false;
        timedout = false;
    }
}
