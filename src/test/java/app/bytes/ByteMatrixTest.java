/*
 * Checks how ByteMatrix stores and prints its cells.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteMatrixTest {

    @Test
    public void printsTheZeroOneGridRowByRowAndLeavesOtherValuesBlank() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.set(0, 0, 1);
        matrix.set(2, 0, 300);
        matrix.set(1, 1, true);

        // 300 comes back as 44, its low eight bits, and it prints blank because only 0 and 1 are
        // printed.
        assertEquals(44, matrix.get(2, 0));
        assertEquals(" 1 0  \n 0 1 0\n", matrix.toString());
    }
}
