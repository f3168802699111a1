package oracle.sysman.vtd;

/** A mutable holder for a string, for passing a string
  * by reference when it needs to be changed.
  *
  */

public class VtdString
{
  String m_string;

  /** Creates an empty uninitialized string.
    */
  public VtdString()
  {
    // get returns null until set is called.
    m_string = null;
  }

  /** Creates an initialized string.
    * @param str string to be initialized to.
    */
  public VtdString(String str)
  {
    // A null argument throws NullPointerException, so null is held only after the no-arg
    // constructor.
    m_string = new String(str);
  }

  /** Sets the string.
    * @param str string to be set to.
    */
  void set(String str)
  {
    m_string = new String(str);
  }

  /** Returns the string.
    * @return the string.
    */
  public String get()
  {
    return m_string;
  }
}
