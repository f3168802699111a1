package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.TypeCode;

/**
 * Helper class for : IasTemplate
 */ 
public abstract class IasTemplateHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0";

  private static TypeCode __typeCode = null;

  /**
   * Insert IasTemplate into an any
   * @param a an any
   * @param that IasTemplate value
   */
  public static void insert(org.omg.CORBA.Any a, IasTemplate that)
  {
    // The value is marshalled and read back into the Any, so the Any holds an encoded reference
    // typed as IasTemplate.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract IasTemplate from an any
   * @param a an any
   * @return the extracted IasTemplate value
   */
  public static IasTemplate extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  /**
   * @return the IasTemplate TypeCode
   */
  public static synchronized TypeCode type()
  {
    // The TypeCode is created once on first use. The method is synchronized so concurrent callers
    // share a single instance.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IasTemplate");
    }
    return __typeCode;
  }

  /**
   * @return the IasTemplate IDL ID
   */
  public static String id()
  {
    return _id;
  }

  /**
   * Read IasTemplate from a marshalled stream
   * @param in the stream
   * @return the read IasTemplate value
   */
  public static IasTemplate read(org.omg.CORBA.portable.InputStream in)
  {
    // The stub class is looked up by name only once and then cached for later reads.
    return narrow(in.read_Object(iasTemplateStubClass == null ? (iasTemplateStubClass = classForName("oracle.sysman.vbo.dbCache._IasTemplateStub")) : iasTemplateStubClass));
  }

  /**
   * Write IasTemplate into a marshalled stream
   * @param out the stream
   * @param value IasTemplate value
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, IasTemplate value)
  {
    out.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * Narrow CORBA::Object to IasTemplate
   * @param obj the CORBA Object
   * @return IasTemplate Object
   */
  public static IasTemplate narrow(org.omg.CORBA.Object obj)
  {
    // null passes through, and local implementations are returned as they are. A reference whose
    // repository id does not match fails with BAD_PARAM. Any other reference is wrapped in a new
    // stub that shares its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof IasTemplate)
      return(IasTemplate)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _IasTemplateStub stub = new _IasTemplateStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  static Class  iasTemplateStubClass;

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      // A missing stub class surfaces as NoClassDefFoundError rather than a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
