package oracle.sysman.vbo.vbos;

import org.omg.CORBA.BAD_PARAM;

/**
 * Helper class for : VbosJavaClass
 * 
 */
abstract public class VbosJavaClassHelper
{
/**
 * Insert VbosJavaClass into an any 
 * @param a an Any
 * @param that the value to insert into the Any
 */ 
public static void insert (org.omg.CORBA.Any a, VbosJavaClass that)
{
org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
// The reference is written to a scratch stream and read back, so the Any holds it under the
// VbosJavaClass TypeCode.
a.type (type ());
write (out, that);
a.read_value (out.create_input_stream (), type ());
}
/**
 * Extract VbosJavaClass from an any 
 * @param a an Any
 * @return the extracted VbosJavaClass
 */ 
public static VbosJavaClass extract (org.omg.CORBA.Any a)
{
return read (a.create_input_stream ());
}
/**
 * Return the VbosJavaClass TypeCode 
 * @return a TypeCode
 */ 
public static synchronized org.omg.CORBA.TypeCode type ()
{
// Built once on first call. Synchronized so that concurrent first calls create a single TypeCode.
if (__typeCode == null)
{
__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosJavaClassHelper.id (),"VbosJavaClass");
}
return __typeCode;
}
/**
* Return the VbosJavaClass repository ID 
* @return the repository ID
*/ 
public static String id()
{
return _id;
}

/**
 * Read VbosJavaClass from a marshalled stream
 * @param istream the input stream
 * @return the readed VbosJavaClass value
 */ 
public static VbosJavaClass read (org.omg.CORBA.portable.InputStream istream)
{
// The stub class is looked up by name on the first read and cached in a static field for later
// reads.
return narrow(istream.read_Object(vbosJavaClassStubClass != null ? vbosJavaClassStubClass : (vbosJavaClassStubClass = loadClass("oracle.sysman.vbo.vbos._VbosJavaClassStub"))));
}
/**
 * Write VbosJavaClass into a marshalled stream
 * @param ostream the outputstream
 * @param value VbosJavaClass value
 */ 
public static void write(org.omg.CORBA.portable.OutputStream ostream,VbosJavaClass value)
{
ostream.write_Object((org.omg.CORBA.Object) value);
}
/**
 * Narrow CORBA::Object to VbosJavaClass
 * @param obj the CORBA Object
 * @return VbosJavaClass Object
 */ 
public static VbosJavaClass narrow(org.omg.CORBA.Object obj)
{
if (obj == null)
return null;
if (obj instanceof VbosJavaClass)
return (VbosJavaClass)obj;

// A remote reference that is not already a local VbosJavaClass must report this repository ID, or
// BAD_PARAM is thrown. On success, a new stub shares the reference's delegate.
if (!obj._is_a(id()))
throw new BAD_PARAM();
org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
_VbosJavaClassStub stub = new _VbosJavaClassStub();
stub._set_delegate(dup);
return stub;
}
/* stub class, loaded by name on first use */

static Class vbosJavaClassStubClass = null;
static Class loadClass (String clazzname)
{
try {
return Class.forName(clazzname);
} catch (ClassNotFoundException err) {
// Rethrown as an Error, so callers of read need not declare the missing-class case.
throw new NoClassDefFoundError (err.getMessage());
}
}
private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0";
private static org.omg.CORBA.TypeCode __typeCode = null;

}
