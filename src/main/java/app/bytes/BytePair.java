/*
 * Holds two byte arrays together as one value; the constructor keeps the given array references.
 */
package app.bytes;

public final class BytePair {

  public final byte[] first;
  public final byte[] second;

  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
