package oracle.sysman.vni;

/**
 * The name of a job task or event test: company, organization, product and file name.
 */
public final class VniTaskName implements org.omg.CORBA.portable.IDLEntity
{
  public String company = null;
  public String organization = null;
  public String product = null;
  public String fileName = null;

  public VniTaskName ()
  {
  } // ctor

  public VniTaskName (String _company, String _organization, String _product, String _fileName)
  {
    company = _company;
    organization = _organization;
    product = _product;
    fileName = _fileName;
  } // ctor

} // class VniTaskName
