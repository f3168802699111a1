package oracle.sysman.resources;

/**
 * Client OMO Message IDs
 * The British English bundle; it adds no entries of its own. 
 **/
public class OMOMsg_en_GB extends EmptyBundle
{
}
