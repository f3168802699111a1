/*
 * Names a policy group together with the schema and name of the object it is defined on.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * A policy group of an object.
 */
public class FgacPolicyGroupAttributes extends Attributes implements Cloneable
{
    String policyGroup;
    String objectSchema;
    String objectName;

    /**
     * The copy shares the three strings, which cannot change, so setting its fields leaves this
     * one as it is.
     */
    public Object clone()
    {
        try
        {
            return (FgacPolicyGroupAttributes) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
