/*
 * Builds power and logarithm tables for a binary field of the given size by starting at 1,
 * doubling, and reducing by the primitive polynomial. Nonzero elements are then multiplied by
 * adding their logarithms. Loading the class builds several fields in its static block and keeps
 * only FIELD_256. GaloisPoly reads a field's tables through its public fields.
 */
package app.reedsolomon;

/**
 * <p>伽罗瓦域 GF(size)，大部分运算使用幂表和对数表实现。</p>
 */
public final class GaloisField {

  /**
   * 大小为 256 的域，原始多项式 0x11D = x^8 + x^4 + x^3 + x^2 + 1，生成基数 0。
   */
  public static final GaloisField FIELD_256;

  static {
    // 只保留 FIELD_256，其余实例构造后即丢弃
    new GaloisField(0x1069, 4096, 1);
    new GaloisField(0x0409, 1024, 1);
    new GaloisField(0x0043, 64, 1);
    new GaloisField(0x0013, 16, 1);
    FIELD_256 = new GaloisField(0x011D, 256, 0);
    new GaloisField(0x012D, 256, 1);
  }

  public final int[] expTable;
  public final int[] logTable;
  public final int size;
  public final int primitivePoly;
  public final int generatorBase;
  public final GaloisPoly zero;

  public GaloisField(int primitivePoly, int size, int generatorBase) {
    this.primitivePoly = primitivePoly;
    this.size = size;
    this.generatorBase = generatorBase;
      
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // 分别乘以 2个
      // Once doubling reaches the size bit, XOR with the polynomial reduces it and the mask keeps
      // it below size. For FIELD_256, 128 doubles to 256, and 256 ^ 0x11D = 29 becomes
      // expTable[8].
      if (x >= size) {
        x ^= primitivePoly;
        x &= size-1;
      }
    }
    // Stops one short, so every stored log lies in 0..size-2, the same range the modulus in
    // multiply yields.
    for (int i = 0; i < size-1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 不应该使用
    zero = new GaloisPoly(this, new int[]{0});
  }

  public final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    } else {
      // Zero is handled above because logTable[0] is not a real logarithm. For example, in
      // FIELD_256 multiply(2, 2) is expTable[(1 + 1) % 255] = 4.
      return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
  }
}
