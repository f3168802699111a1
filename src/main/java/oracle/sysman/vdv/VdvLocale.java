package oracle.sysman.vdv;

/**
 * A locale of an administrator: language, country and variant.
 */
public final class VdvLocale implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String language = "";
  public java.lang.String country = "";
  public java.lang.String variant = "";

  public VdvLocale()
  {
  }

  public VdvLocale(java.lang.String _language, java.lang.String _country, java.lang.String _variant)
  {
    language = _language;
    country = _country;
    variant = _variant;
  }
} // class VdvLocale
