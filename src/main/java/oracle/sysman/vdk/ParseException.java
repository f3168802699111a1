package oracle.sysman.vdk;

/**
 * ParseException. Thrown by a generated parser when a sentence does not follow the grammar:
 * the last token read, the token sequences that were expected instead, and the images of the
 * kinds of token.
 */
public class ParseException extends Exception
{
    /** The last token read correctly; its next is the one that was rejected. */
    public Token currentToken;

    /** The sequences of token kinds that could have followed. */
    public int[][] expectedTokenSequences;

    /** The image of each token kind, by kind. */
    public String[] tokenImage;



}
