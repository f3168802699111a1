package oracle.sysman.vdk;

/**
 * VdkProperties is used for retrieval of properties used by the Vdk classes.
 * Values are read from the system properties.
 */

public final class VdkProperties
{
    /**
     * Sentinel meaning the user. key is unset. A user property whose value is literally "~~~~" is
     * also treated as unset.
     */
    private static final String m_bogus = "~~~~";

    /**
     *  Default construct. Not used.
     *
     */
    VdkProperties()
    {
    }

    /**
     * Returns the string corresponding to the specified key. First,
     * the <em>user.key</em> is looked for.  If that is not defined then
     * <em>key</em> is looked for.  If that is also not defined, then
     * <em>default_value</em>, which is passed in, is returned.
     *
     * @param  key The key to match in the properties
     * @param  default_value The value to default to if no match is found
     * @return Value of key
     */
    public static synchronized String getString( String key, String default_value )
    {
        // "user." + key overrides key, so user.vdk.verify_io wins over vdk.verify_io.
        String answer = System.getProperty( "user." + key, m_bogus );

        if ( answer.equals( m_bogus ))
            answer = System.getProperty( key, default_value );
        return answer;
    }

    /**
     * Returns an int integer corresponding to the specified key. If
     *         a key is not found, then the default is returned.
     *
     * @param  key The key to match in the properties
     * @param  value The value to default to if no match is found
     * @return int Integer encapsulated by string
     * @exception VdkException Thrown if error occurs
     */
    public static int getInteger( String key, int value )
        throws  VdkException
    {
        String fmt_value = Integer.toString( value );
        // The default takes the same string path as a set value, so both are parsed by
        // VdkString.parseInt.
        String result = getString( key, fmt_value );

        return VdkString.parseInt( result );
    }

    /**
     * Returns a float corresponding to the specified key. First,
     *         <em>user.key</em> is looked for; then <em>key</em>.
     *         If a key is not found, then the default is returned.
     *
     * @param  key The key to match in the properties
     * @param  value The value to default to if no match is found
     * @return float Float encapsulated by string
     * @exception VdkException Thrown if error occurs
     */
    public static float getFloat( String key, float value )
        throws  VdkException
    {
        String fmt_value = Float.toString( value );
        String result = getString( key, fmt_value );

        return VdkString.parseFloat( result );
    }

    /**
     * Returns the boolean corresponding to the specified key. First,
     * <em>user.key</em> is looked for; then <em>key</em>.
     * If a key is not found, then the default is returned.
     *
     * @param  key The key to match in the properties
     * @param  value The value to default to if no match is found
     * @return boolean Boolean encapsulated by string
     */
    public static boolean getBoolean( String key, boolean value )
    {
        String fmt_value = ( new Boolean( value )).toString();
        String result = getString( key, fmt_value );

        // Only "true", in any case, gives true. Any other set value, such as "yes" or "1", gives
        // false rather than the default.
        return Boolean.valueOf( result ).booleanValue();
    }
}
