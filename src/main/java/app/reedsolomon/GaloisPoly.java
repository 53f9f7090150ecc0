/*
 * Holds a polynomial over a GaloisField as coefficients running from the highest degree down to
 * the constant term. The constructor normalizes them so the leading coefficient is nonzero, except
 * for the single-element zero polynomial {0}. getDegree and isZero depend on that normalization.
 * Addition and subtraction are the same XOR of right-aligned coefficients. toString prints each
 * nonzero coefficient as a power of a, using the field's logTable.
 */
package app.reedsolomon;

/**
 * <p>表示伽罗瓦字段上的一元多项式。</p>
 */
public final class GaloisPoly {
    
  public final GaloisField field;
  public final int[] coefficients;

  /**
   * @param field 表示基础GF字段。
   * @param coefficients 此多项式的系数数组。系数从d次开始存储到0次。必须至少有一个系数。
   */
  public GaloisPoly(GaloisField field, int[] coefficients) {
    // An empty array is rejected because getDegree and isZero read coefficients[0] and length - 1.
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    
    int coefficientsLength = coefficients.length;
    // Only arrays longer than one with a zero leading term are trimmed, so a lone {0} stays as the
    // zero polynomial.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // 规范化；前导系数必须为非零
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      // All zeros collapse to {0}; for example, {0, 0, 0} becomes the zero polynomial of degree 0.
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        // Leading zeros are dropped; for example, {0, 0, 5, 1} gives firstNonZero 2 and keeps {5,
        // 1}, of degree 1.
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                         firstNonZero,
                         this.coefficients,
                         0,
                         this.coefficients.length);
      }
    }else{
    	// The caller's array is kept without copying, so later writes to that array change this
    	// polynomial.
    	this.coefficients = coefficients;
    }
  }

  /**
   * @return 此多项式的次数
   */
  public final int getDegree() {
    return coefficients.length - 1;
  }

  /**
   * @return 当且仅当此多项式为常数 0 时返回 true
   */
  public final boolean isZero() {
    // This is correct only because normalization leaves a zero leading coefficient in {0} alone.
    return coefficients[0] == 0;
  }

  public final GaloisPoly addOrSubtract(GaloisPoly other) {
    // GaloisField declares no equals, so this requires the very same field instance.
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // Adding zero returns the other operand object itself, not a new polynomial.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    // Swaps so smallerCoefficients holds the shorter array; with equal lengths, this one stays as
    // the smaller.
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    // 前侧系数在两个多项式中均未更改：
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    // The shorter array is right-aligned so equal degrees meet. For example, {1, 2, 3} and {4, 5}
    // give lengthDiff 1 and the result {1, 2^4, 3^5} = {1, 6, 6}.
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
    }

    // The constructor renormalizes, since equal leading terms cancel; for example, {3, 1} + {3, 2}
    // gives {0, 3}, which becomes {3}.
    return new GaloisPoly(field, sumDiff);
  }

  @Override
  public String toString() {
    if (isZero()) {
      return "0";
    }
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      // Degree d sits at index length - 1 - d because coefficients run from the highest degree
      // down.
      int coefficient = coefficients[coefficients.length - 1 - degree];
      if (coefficient != 0) {
        // A negative value gets a bare minus when it is the leading term and " - " otherwise, and
        // is negated before the log lookup.
        if (coefficient < 0) {
          if (degree == getDegree()) {
        	// no space если 这是第一个数字
              result.append("-");
          } else {
              result.append(" - ");
          }
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
        	  result.append(" + ");
          }
        }
        // The coefficient is written only for the constant term or when it is not 1. For example,
        // {1, 0, 2} in FIELD_256 prints "x^2 + a", because logTable[2] is 1.
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          int alphaPower = field.logTable[coefficient];
          if (alphaPower == 0) {
        	  result.append('1');
          } else if (alphaPower == 1) {
        	  result.append('a');
          } else {
        	  result.append("a^");
        	  result.append(alphaPower);
          }
        }
        if (degree != 0) {
          if (degree == 1) {
        	  result.append('x');
          } else {
        	  result.append("x^");
        	  result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }

}
