// Stand-in for Kawa's gnu.math.IntNum: an integer of up to two 32-bit words.
package gnu.math;

public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** Two two's-complement words, low first. */
    public static IntNum make(int[] words) {
        // Reads only words[0] and words[1]; Kawa takes any number of words.
        return new IntNum(((long) words[1] << 32) | (words[0] & 0xFFFFFFFFL));
    }

    public int intValue() {
        return (int) value;
    }

    public long longValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
