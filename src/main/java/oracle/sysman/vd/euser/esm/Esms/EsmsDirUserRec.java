/*
 * Holds a user both as UserRec fields and as the EsmsUserCorbaRec form, filling one side from the
 * other depending on which constructor is used.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vt.euser.user.operations.UserRec;

public class EsmsDirUserRec extends UserRec
{
    private EsmsUserCorbaRec m_corbaRec = null;

    /**
     * Leaves the CORBA record null, so getEsmsUserCorbaRec returns null for an instance built this
     * way.
     */
    public EsmsDirUserRec()
    {
    }

    /**
     * Copies DN, common name, telephone, password and email from the given record. It then builds
     * a new CORBA record from the values just set, passing each one through validString.
     */
    public EsmsDirUserRec(UserRec userRec)
    {
        setDN(userRec.getDN());
        setCommonName(userRec.getCommonName());
        setTelephone(userRec.getTelephone());
        setPassword(userRec.getPassword());
        setEmail(userRec.getEmail());

        m_corbaRec = new EsmsUserCorbaRec();

        m_corbaRec.dn          = validString(getDN());
        m_corbaRec.commonName  = validString(getCommonName());
        m_corbaRec.telephone   = validString(getTelephone());
        m_corbaRec.email       = validString(getEmail());
        m_corbaRec.password    = validString(getPassword());
    }

    /**
     * Keeps the given record itself rather than a copy, and fills the UserRec fields from its five
     * fields.
     */
    public EsmsDirUserRec(EsmsUserCorbaRec corbaRec)
    {
        m_corbaRec = corbaRec;

        setDN(m_corbaRec.dn);
        setCommonName(m_corbaRec.commonName);
        setTelephone(m_corbaRec.telephone);
        setPassword(m_corbaRec.password);
        setEmail(m_corbaRec.email);
    }

    public EsmsUserCorbaRec getEsmsUserCorbaRec()
    {
        return m_corbaRec;
    }
}
