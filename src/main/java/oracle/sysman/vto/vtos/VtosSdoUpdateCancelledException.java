package oracle.sysman.vto.vtos;

/**
 * An exception class to handle cancel action
 */
public class VtosSdoUpdateCancelledException extends RuntimeException {

}
