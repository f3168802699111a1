package oracle.sysman.vbo.vboe;

/**
 * This exception class is thrown when a the contents of a repository file
 * are improperly structured.
 *
 */

public  class  VboeInvalidRepositoryException    extends    Exception
{
}
