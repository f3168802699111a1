/*
 * Holds the object and schema names shared by schema attribute classes, both starting as empty
 * strings. Deserialization resets them to empty before reading the stream, so names absent from
 * the stream end up empty rather than null.
 */
package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Class handles internal attributes of a VbolSchemaObject object.
 *
 * Internal
 *
 */


public abstract class VbolSchemaAttributes extends VboAttributesObject

{

   static final long serialVersionUID = -7578390738084635348L;



 public String objectName;

 public String schemaName;



public VbolSchemaAttributes()
{
  super();
  setDefault();
}

private void setDefault()
{
        objectName = "";
        schemaName = "";

}
 private void readObject(ObjectInputStream in)
   throws ClassNotFoundException, IOException
 {


   setDefault();

   in.defaultReadObject();

 }

}
