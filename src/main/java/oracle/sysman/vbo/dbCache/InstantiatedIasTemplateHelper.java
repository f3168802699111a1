package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.TypeCode;

/**
 * Helper class for : InstantiatedIasTemplate
 */ 
public abstract class InstantiatedIasTemplateHelper
{
  /**
   * This repository id must match the IDL interface, because narrow() checks remote references
   * against it with _is_a.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate:1.0";

  private static TypeCode __typeCode = null;

  /**
   * Insert InstantiatedIasTemplate into an any
   * @param a an any
   * @param that InstantiatedIasTemplate value
   */
  public static void insert(org.omg.CORBA.Any a, InstantiatedIasTemplate that)
  {
    // The reference is encoded into a stream and decoded back into the Any, so the Any carries a
    // marshalled value tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Extract InstantiatedIasTemplate from an any
   * @param a an any
   * @return the extracted InstantiatedIasTemplate value
   */
  public static InstantiatedIasTemplate extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  /**
   * @return the InstantiatedIasTemplate TypeCode
   */
  public static synchronized TypeCode type()
  {
    // Built lazily under the class lock so only one TypeCode is ever created and every caller
    // receives that same object.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "InstantiatedIasTemplate");
    }
    return __typeCode;
  }

  /**
   * @return the InstantiatedIasTemplate IDL ID
   */
  public static String id()
  {
    return _id;
  }

  /**
   * Read InstantiatedIasTemplate from a marshalled stream
   * @param in the stream
   * @return the read InstantiatedIasTemplate value
   */
  public static InstantiatedIasTemplate read(org.omg.CORBA.portable.InputStream in)
  {
    // The stub class is resolved by name on first read and cached, so later reads skip the
    // reflective lookup.
    return narrow(in.read_Object(instantiatedIasTemplateStubClass == null ? (instantiatedIasTemplateStubClass = classForName("oracle.sysman.vbo.dbCache._InstantiatedIasTemplateStub")) : instantiatedIasTemplateStubClass));
  }

  /**
   * Write InstantiatedIasTemplate into a marshalled stream
   * @param out the stream
   * @param value InstantiatedIasTemplate value
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, InstantiatedIasTemplate value)
  {
    out.write_Object((org.omg.CORBA.Object)value);
  }

  /**
   * Narrow CORBA::Object to InstantiatedIasTemplate
   * @param obj the CORBA Object
   * @return InstantiatedIasTemplate Object
   */
  public static InstantiatedIasTemplate narrow(org.omg.CORBA.Object obj)
  {
    // null stays null, and a local InstantiatedIasTemplate is returned directly. A reference of
    // another interface raises BAD_PARAM. Any other reference gets a fresh stub reusing the same
    // delegate.
    if (obj == null)
      return null;
    else if (obj instanceof InstantiatedIasTemplate)
      return(InstantiatedIasTemplate)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      _InstantiatedIasTemplateStub stub = new _InstantiatedIasTemplateStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  static Class  instantiatedIasTemplateStubClass;

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      // Turns a missing stub class into an error the caller need not declare.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
