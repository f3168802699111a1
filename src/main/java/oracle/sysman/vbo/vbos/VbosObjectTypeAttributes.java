package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;

public class VbosObjectTypeAttributes
extends         VbosObjectBaseAttributes
implements      Cloneable
{
    /**
     * Fixed so serialized instances stay readable through readObject as long as the class remains
     * compatible.
     */
    static final long serialVersionUID                   = 1160536434494913977L;

    boolean bDefPragmaWNDS;
    boolean bDefPragmaWNPS;
    boolean bDefPragmaRNDS;
    boolean bDefPragmaRNPS;

    String  typeBody;
    /**
     * Both lists start empty after setDefault and are replaced, never shared, in clone.
     */
    Vector  attrList; // List of VbosOTAttr instances
    Vector  methList; // List of VbosOTMeth instances

    public VbosObjectTypeAttributes()
    {
        // Call the function, so that an subclassed implementation may do the
        //   same thing, but set its own defaults.
        setDefault();
    }

    /**
     * setDefault function for initializing default data members.
     */
    void setDefault()
    {
        bDefPragmaWNDS = false;
        bDefPragmaWNPS = false;
        bDefPragmaRNDS = false;
        bDefPragmaRNPS = false;

        typeBody = "";

        attrList = new Vector();
        methList = new Vector();
    }

    /**
     * Read serialized object from a stream.
     */
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
    {
        // setDefault runs before defaultReadObject, so fields present in the stream overwrite the
        // defaults while any missing ones keep them.
        setDefault();
        stream.defaultReadObject();
    }

    /**
     * Return a deep copy of this object
     */
    public Object clone()
    {
        // The lists are then rebuilt, so the copy shares no Vector, attribute, method or parameter
        // object with this one.
        VbosObjectTypeAttributes newAttrs = (VbosObjectTypeAttributes)super.clone();

        if (newAttrs != null)
        {
            newAttrs.attrList = new Vector();
            for (int i = 0; i < this.attrList.size(); i++)
            {
                // Each field is copied by assignment into a new VbosOTAttr, so reassigning a field
                // later on either side does not affect the other.
                VbosOTAttr oldAttr = (VbosOTAttr)this.attrList.elementAt(i);
                VbosOTAttr newAttr = new VbosOTAttr();

                newAttr.name = oldAttr.name;
                newAttr.typeSchema= oldAttr.typeSchema;
                newAttr.typeName = oldAttr.typeName;
                newAttr.typeLength = oldAttr.typeLength;
                newAttr.typePrecision = oldAttr.typePrecision;
                newAttr.typeRef = oldAttr.typeRef;
                newAttr.id = oldAttr.id;

                newAttrs.attrList.addElement(newAttr);
            }

            newAttrs.methList = new Vector();
            for (int i = 0; i < this.methList.size(); i++)
            {
                VbosOTMeth oldMeth = (VbosOTMeth)this.methList.elementAt(i);
                VbosOTMeth newMeth = new VbosOTMeth();

                newMeth.name = oldMeth.name;
                newMeth.number = oldMeth.number;
                newMeth.methType = oldMeth.methType;

                // A method without parameters keeps whatever paramList the new VbosOTMeth starts
                // with; otherwise an array of the same length is filled with new parameter objects
                // copied field by field.
                if (oldMeth.paramList != null)
                {
                    newMeth.paramList = new VbosOTMethParameter[ oldMeth.paramList.length];
                    for (int j = 0; j<oldMeth.paramList.length; j++)
                    {
                        newMeth.paramList[j] = new VbosOTMethParameter();
                        newMeth.paramList[j].name = oldMeth.paramList[j].name;
                        newMeth.paramList[j].number = oldMeth.paramList[j].number;
                        newMeth.paramList[j].typeSchema = oldMeth.paramList[j].typeSchema;
                        newMeth.paramList[j].typeName = oldMeth.paramList[j].typeName;
                        newMeth.paramList[j].typeRef = oldMeth.paramList[j].typeRef;
                        newMeth.paramList[j].direction = oldMeth.paramList[j].direction;
                        newMeth.paramList[j].id = oldMeth.paramList[j].id;
                    }
                }
                newMeth.retTypeSchema = oldMeth.retTypeSchema;
                newMeth.retTypeName = oldMeth.retTypeName;
                newMeth.retTypeRef = oldMeth.retTypeRef;

                newMeth.bPragmaWNDS = oldMeth.bPragmaWNDS;
                newMeth.bPragmaWNPS = oldMeth.bPragmaWNPS;
                newMeth.bPragmaRNDS = oldMeth.bPragmaRNDS;
                newMeth.bPragmaRNPS = oldMeth.bPragmaRNPS;

                newMeth.id = oldMeth.id;

                newAttrs.methList.addElement(newMeth);
            }
        }

        return newAttrs;
    }
}
