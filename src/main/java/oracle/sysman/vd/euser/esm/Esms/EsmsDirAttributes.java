package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * The values of a directory server object: its name, kept by the server object attributes.
 */
public class EsmsDirAttributes extends Attributes
{
    public EsmsDirAttributes()
    {
        super();
    }
}
