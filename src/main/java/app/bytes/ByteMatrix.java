package app.bytes;

/**
 * A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue & 0xff at each location.
 */
public final class ByteMatrix {
  /**
   * Row-major storage: data[y][x], so the outer index is the row (height) and the inner index is
   * the column (width).
   */
  public final byte[][] data;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return data[y][x];
  }

  public void set(int x, int y, int value) {
    // Only the low 8 bits are kept, so 255 is stored as -1 and 300 as 44.
    data[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    data[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = data[y];
      for (int x = 0; x < width; ++x) {
        // Only 0 and 1 print as digits, and any other value prints as two spaces; a row {1, 0}
        // prints as " 1 0".
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
