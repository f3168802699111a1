package oracle.sysman.vbo.vbol;

/**
 * The column list of snapshot logs saved by earlier versions; reading such a log moves its columns
 * into the current list.
 */
public class VbolColumnList extends java.util.Vector
{
}
