package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;

/**
 * The operations of the fine-grained access control object factories: those of every server
 * object factory.
 */
public interface FgacObjectFactoryOperations extends FactoryOperations
{
}
