package oracle.sysman.vtcv;

// Sticks a string/int pair together in one object

class HashCode
{
    String m_str = null;
    int    m_int = 0;
    /**
     * There is no equals or hashCode override, so two instances with equal fields are still
     * distinct keys.
     */
    public HashCode(String str, int int1)
    {
        m_str = str;
        m_int = int1;
    }
    

}
