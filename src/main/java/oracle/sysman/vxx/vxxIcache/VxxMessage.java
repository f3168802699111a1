package oracle.sysman.vxx.vxxIcache;

/**
 * The messages of the cache screens (family VxxIcache): the same access as
 * oracle.sysman.vxx.standby.VxxMessage, under the cache package's name.
 */
public class VxxMessage extends oracle.sysman.vxx.standby.VxxMessage
{
}
