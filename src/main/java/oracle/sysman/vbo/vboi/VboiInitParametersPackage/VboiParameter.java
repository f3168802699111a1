/*
 * Carries one initialization parameter across CORBA as a struct of public fields.
 * VboiParameterHelper writes and reads these fields in declaration order, so adding, removing or
 * reordering a field means changing that helper too.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

public final class VboiParameter implements org.omg.CORBA.portable.IDLEntity
{
  public String category = null;
  public String description = null;
  public boolean isDefault = false;
  /**
   * An int rather than a boolean; it travels as an IDL long, while isDefault and isQuoted travel
   * as booleans.
   */
  public int isDynamic = 0;
  public boolean isQuoted = false;
  public String name = null;
  public String type = "";
  public String value = null;

  public VboiParameter ()
  {
  } // ctor

  public VboiParameter (String _category, String _description, boolean _isDefault, int _isDynamic, boolean _isQuoted, String _name, String _type, String _value)
  {
    category = _category;
    description = _description;
    isDefault = _isDefault;
    isDynamic = _isDynamic;
    isQuoted = _isQuoted;
    name = _name;
    type = _type;
    value = _value;
  } // ctor

} // class VboiParameter
