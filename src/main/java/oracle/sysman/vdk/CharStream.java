package oracle.sysman.vdk;

/**
 * CharStream. The statement input of a VdkParser: a buffer, a file with its @ and @@ nested
 * files, a stream or the console, read through the VdkFileManager it is.
 *
 * @see    VdkParser
 */
public class CharStream extends VdkFileManager
{
    public CharStream()
    {
        super();
    }
}
