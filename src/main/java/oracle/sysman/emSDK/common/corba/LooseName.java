package oracle.sysman.emSDK.common.corba;

/**
 * LooseName.
 */
public class LooseName
{
}
