package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class contains the attributes of a Plsql object that are common to all objects
 * -- plsqlfunction, plsqlpackage, plsqlstproc, plsqltrigger and plsqltypedef
 */
public class VbosPLSqlObjectAttributes extends VbosSchemaAttributes implements java.lang.Cloneable
{

	static final long serialVersionUID = -1422391201926456288L;
	/**
	* PL/Sql object type
	*/
	int plSqlObjectType;

	/**
	* Object status
	*/
	String status = "";

	/**
	* Indicates if this object should replace an existing object with the same name.
	*/
	boolean replace = false;

	private byte[] source = null;

	/**
	* Mark the object as being wrapped
	*/
	boolean isWrapped = false;

	/**
	* Object compilation errors
	* This is a vector of VbosError structs
	*/
	Vector errors = new Vector();

	/**
	* Functions and procedures within this object
	* This is a vector of VbosMethod structs
	*/


    	Vector methods = new Vector();
	/*
	* buffer to hold the sourc code
	*/
	StringBuffer sourceCode = null;

	/**
	* restore the source code buffer after deserialization
	*/
	private void readObject(ObjectInputStream in)throws ClassNotFoundException,IOException
	{
		  in.defaultReadObject();

		  if (source != null && sourceCode == null)
			sourceCode = new StringBuffer(new String(source));

	}
	/**
	* make a copy of this object.
	*
	* @return an Object which is a VbosPLSqlObjectAttributes Object
	* which contains a copy of all the member variables for this class
	*/
	public Object clone()
	{
		try
		{
		    return (super.clone());
		}
		catch(CloneNotSupportedException e)
		{
		    VxxtTRACE.out(e.getMessage());
		    VxxtTRACE.stackTrace();
		    return (null);
		}
	}
	/**
	* print the Attribute fields.
	*/
	public void dump()
	{
		VxxtTRACE.out("plSqlObjectType = " + plSqlObjectType);
		VxxtTRACE.out("status = " + status);
		VxxtTRACE.out("replace = " + replace);
		VxxtTRACE.out("sourceCode = " + sourceCode);
	}

	public void outputAllMethods(VbosPLSqlObjectAttributes in_attribs)
	{
		System.out.println("outputAllMethods --");
		if (in_attribs == null)
			return;
		String sBuf = "";
		for (int i=0;i<in_attribs.methods.size();i++)
		{
			VbosMethod method = (VbosMethod)in_attribs.methods.elementAt(i);
			sBuf = sBuf + method.methodType + " " + method.methodName;
			if (method.arguments != null)
			{
				int nbr_args = method.arguments.length;
				sBuf = sBuf + "( ";
				for (int j=0;j<nbr_args;j++)
				{
					VbosArgument argument = method.arguments[j];
					sBuf = sBuf + argument.argName + " "  + argument.inOrOut + " " + argument.dataType;
					if (j < nbr_args-1)
						sBuf = sBuf + ", ";
				}
				sBuf = sBuf + ");" ;
			}
			sBuf = sBuf + "at " + method.lineNum + "\n";
		}
		System.out.println(sBuf);
	}

} // end class VbosPLSqlObjectAttributes
