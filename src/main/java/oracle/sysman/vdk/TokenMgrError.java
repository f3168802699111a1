package oracle.sysman.vdk;

/**
 * TokenMgrError. Thrown by the token manager of a generated parser: a lexical error (error
 * code 0) at a character, line and column, or another failure of the token manager.
 */
public class TokenMgrError extends Error
{
    /** 0 for a lexical error. */
    public int errorCode;

    /** The character that could not be read as part of a token. */
    public char m_char;

    public int m_line;

    public int m_column;


}
