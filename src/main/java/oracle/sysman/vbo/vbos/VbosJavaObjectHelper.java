package oracle.sysman.vbo.vbos;

import org.omg.CORBA.BAD_PARAM;

/**
 * Helper class for : VbosJavaObject
 * 
 */
abstract public class VbosJavaObjectHelper
{
/**
 * Insert VbosJavaObject into an any 
 * @param a an Any
 * @param that the value to insert into the Any
 */ 
public static void insert (org.omg.CORBA.Any a, VbosJavaObject that)
{
org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
// Sets the TypeCode, then reads the marshalled reference back into the Any under that same
// TypeCode.
a.type (type ());
write (out, that);
a.read_value (out.create_input_stream (), type ());
}
/**
 * Extract VbosJavaObject from an any 
 * @param a an Any
 * @return the extracted VbosJavaObject
 */ 
public static VbosJavaObject extract (org.omg.CORBA.Any a)
{
return read (a.create_input_stream ());
}
/**
 * Return the VbosJavaObject TypeCode 
 * @return a TypeCode
 */ 
public static synchronized org.omg.CORBA.TypeCode type ()
{
// Lazily created once. The method lock keeps concurrent first callers from building separate
// TypeCodes.
if (__typeCode == null)
{
__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbosJavaObjectHelper.id (),"VbosJavaObject");
}
return __typeCode;
}
/**
* Return the VbosJavaObject repository ID 
* @return the repository ID
*/ 
public static String id()
{
return _id;
}

/**
 * Read VbosJavaObject from a marshalled stream
 * @param istream the input stream
 * @return the readed VbosJavaObject value
 */ 
public static VbosJavaObject read (org.omg.CORBA.portable.InputStream istream)
{
// Stub class resolved by name only on the first read, then reused from the static field.
return narrow(istream.read_Object(vbosJavaObjectStubClass != null ? vbosJavaObjectStubClass : (vbosJavaObjectStubClass = loadClass("oracle.sysman.vbo.vbos._VbosJavaObjectStub"))));
}
/**
 * Write VbosJavaObject into a marshalled stream
 * @param ostream the outputstream
 * @param value VbosJavaObject value
 */ 
public static void write(org.omg.CORBA.portable.OutputStream ostream,VbosJavaObject value)
{
ostream.write_Object((org.omg.CORBA.Object) value);
}
/**
 * Narrow CORBA::Object to VbosJavaObject
 * @param obj the CORBA Object
 * @return VbosJavaObject Object
 */ 
public static VbosJavaObject narrow(org.omg.CORBA.Object obj)
{
if (obj == null)
return null;
if (obj instanceof VbosJavaObject)
return (VbosJavaObject)obj;

// A reference that is neither a local VbosJavaObject nor reports this repository ID is rejected
// with BAD_PARAM. Otherwise a fresh stub wraps the same delegate.
if (!obj._is_a(id()))
throw new BAD_PARAM();
org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
_VbosJavaObjectStub stub = new _VbosJavaObjectStub();
stub._set_delegate(dup);
return stub;
}
/* stub class, loaded by name on first use */

static Class vbosJavaObjectStubClass = null;
static Class loadClass (String clazzname)
{
try {
return Class.forName(clazzname);
} catch (ClassNotFoundException err) {
// The missing stub class becomes NoClassDefFoundError, an unchecked Error.
throw new NoClassDefFoundError (err.getMessage());
}
}
private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0";
private static org.omg.CORBA.TypeCode __typeCode = null;

}
