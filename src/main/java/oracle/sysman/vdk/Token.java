package oracle.sysman.vdk;

/**
 * Token. A token read by a generated parser: its text, the column where it begins, and the
 * next token once the parser has read further.
 */
public class Token
{
    /** The text of the token; empty for the end of input. */
    public String image;

    /** The column of the first character of the token. */
    public int beginColumn;

    /** The token after this one, or null. */
    public Token next;
}
