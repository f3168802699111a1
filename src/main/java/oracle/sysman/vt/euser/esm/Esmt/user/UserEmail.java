/*
 * Holds an e-mail address as the part before and the part after the '@'. The parts are either set
 * directly or split from a full address by updateByValue, and toString joins them again. Each step
 * is traced through AdminTRACE.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserEmail
{
    /**
     * Text before the '@'; null until it is set.
     */
    private String m_lhs;
    private String m_rhs;

    public UserEmail()
    {
    
    }
    
    public UserEmail(String lhs, String rhs)
    {
        m_lhs = lhs;
        m_rhs = rhs;
        debug("constructed: [" + m_lhs + "][" + m_rhs + "]");
    }

    public String toString()
    {
        String userValue = null;

        // String concatenation turns unset parts into "null", so a default-constructed object
        // yields "null@null".
        userValue = m_lhs+"@"+m_rhs;
        debug("toString: [" + m_lhs + "][" + m_rhs + "] = [" + userValue + "]");
        
        return userValue;
    }
    
    protected void setName(String iname)
    {
        m_lhs = iname;
    }
    
    protected void setExt(String iext)
    {
        m_rhs = iext;
    }

	/**
	 * Splits the given address at its last '@' into the name and the
     * extension part.
	 */	
    protected void updateByValue(String iemail)
    {
        String lhs = null;
        String rhs = null;
        String userValue = iemail;
        // Splits at the last '@', so "a@b@c" gives name "a@b" and extension "c". A null argument
        // throws NullPointerException, and text without '@' leaves both parts unchanged.
        int at = userValue.lastIndexOf('@');
        if( at > -1 )
        {
            // A leading '@' yields an empty name: "@c" gives "" and "c".
            if( at == 0 )
            {
                lhs = "";
            }
            else 
            {
                lhs = userValue.substring(0,at);
            }

            rhs = userValue.substring(at+1);
            
            // If both values are parsed them commit the class....
            if( lhs != null && rhs != null)
            {   
                m_lhs = lhs;
                m_rhs = rhs;
            }
        }
    }
	protected void debug(String str)
    {
        AdminTRACE.out("UserEmail: " + str);
    }

}
