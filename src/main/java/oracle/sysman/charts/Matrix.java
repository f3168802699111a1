/*
 * Holds a 2D affine transform as six floats and applies it to Pointf values in place. A point (x,
 * y) maps to (scaleX*x + shearX*y + translateX, shearY*x + scaleY*y + translateY). translate,
 * scale and rotate each build a small matrix and concat it, so the new operation acts on points
 * before the existing transform.
 */
package oracle.sysman.charts;

public class Matrix {

  private float scaleX;
  private float shearY;
  private float shearX;
  private float scaleY;
  private float translateX;
  private float translateY;

  public Matrix()
  {
    setMatrix( 1, 0, 0, 1, 0, 0 );
  }

  /**
   * Arguments come in column order: the first column (m00, m10), the second (m01, m11), then the
   * translation.
   */
  public Matrix(float m00, float m10, float m01, float m11, float m02, float m12)
  {
    setMatrix( m00, m10, m01, m11, m02, m12 );
  }

  public void setMatrix(Matrix m1)
  {
    setMatrix(m1.scaleX, m1.shearY, m1.shearX, m1.scaleY, m1.translateX, m1.translateY);
  }

  public void setMatrix(float m00, float m10, float m01, float m11, float m02, float m12)
  {
    scaleX = m00;
    shearY = m10;
    shearX = m01;
    scaleY = m11;
    translateX = m02;
    translateY = m12;
  }

  public Matrix inverse()
  {
    Matrix m = new Matrix();
    float det = scaleX * scaleY - shearY * shearX;

    // A near-singular matrix gets every element set to 1e8 instead of a division by a tiny
    // determinant.
    if (det > -0.0001 && det < 0.0001)
    {
      // we set all elements to a high value
      m.translateY = m.translateX = m.scaleY = m.shearX = m.shearY = m.scaleX = 100000000f;
      return m;
    }

    m.scaleX = scaleY / det;
    m.shearY = -shearY / det;
    m.shearX = -shearX / det;
    m.scaleY = scaleX / det;
    // The inverse's translation is minus the inverted 2x2 part applied to the translation, written
    // out term by term.
    m.translateX = (shearX * translateY - translateX * scaleY) / det;
    m.translateY = (translateX * shearY - scaleX * translateY) / det;

    return m;
  }

  public void concat(Matrix m1)
  {
    // The result is this × m1. Example: identity followed by translate(3,4) gives translateX 3 and
    // translateY 4, so (1,1) maps to (4,5).
    float newScaleX = m1.scaleX * scaleX + m1.shearY * shearX;
    float newShearY = m1.scaleX * shearY + m1.shearY * scaleY;
    float newTranslateX = m1.translateX * scaleX + m1.translateY * shearX + translateX;
    float newShearX = m1.shearX * scaleX + m1.scaleY * shearX;
    float newScaleY = m1.shearX * shearY  + m1.scaleY * scaleY;
    float newTranslateY = m1.translateX * shearY + m1.translateY * scaleY + translateY;

    scaleX = newScaleX;
    shearY = newShearY;
    shearX = newShearX;
    scaleY = newScaleY;
    translateX = newTranslateX;
    translateY = newTranslateY;
  }

  //------------------------------------------------------------------
  // Methods that concatenate basic affine transforms
  //------------------------------------------------------------------

  /**
   * Concatenates a translation by (tx, ty) onto this matrix,
   * i.e. the concatenated transformation matrix is:
   *  [ 1  0  tx ]
   *  [ 0  1  ty ]
   *  [ 0  0  1  ]
   *
   */
  public void translate(float tx, float ty)
  {
    Matrix m1 = new Matrix(1f, 0f, 0f, 1f, tx, ty);

    concat(m1);
  }

  public void scale(float sx, float sy)
  {
    Matrix m1 = new Matrix(sx, 0f, 0f, sy, 0f, 0f);

    concat(m1);
  }

  public void rotate(float angle)
  {
    // Converts degrees to radians; 90 degrees maps (1,0) to about (0,1).
    float x = (float)(3.14159265358979323846 * angle / 180.0);
    float cosx = (float)Math.cos(x);
    float sinx = (float)Math.sin(x);
    Matrix m1 = new Matrix(cosx, sinx,-sinx, cosx, 0f, 0f);

    concat(m1);
  }

  public void transform(Pointf pt)
  {
    float newX = (pt.x*scaleX + pt.y*shearX + translateX);
    float newY = (pt.x*shearY + pt.y*scaleY + translateY);

    pt.x = newX;
    pt.y = newY;
  }

  public void itransform(Pointf pt)
  {
    // The inverse is recomputed on every call.
    Matrix m = inverse();

    m.transform( pt );
  }

  public void dtransform(Pointf pt)
  {
    float x = pt.x;
    float y = pt.y;

    // Leaves out the translation, for vectors and distances rather than positions.
    pt.x = (x*scaleX + y*shearX);
    pt.y = (x*shearY + y*scaleY);
  }

  public void idtransform(Pointf pt)
  {
    Matrix m = inverse();

    m.dtransform(pt);
  }
}
