/*
 * Explain-plan attribute object built on VboAttributesObject; setDefault runs on construction and
 * again before default deserialization, and its body is empty.
 */
package oracle.sysman.vbo.vboq;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

public class VboqExplainPlanAttributes extends VboAttributesObject implements Cloneable
{
	public VboqExplainPlanAttributes() 
	{
		setDefault();
	}
	
	private void setDefault()
	{
	}
	
	private void readObject(ObjectInputStream in)
         throws ClassNotFoundException, IOException
    {
   		setDefault();
		in.defaultReadObject();
		System.out.println("in readObject  VboqExplainPlanAttributes");
	}

	
	public void print()
	{
	}
}
