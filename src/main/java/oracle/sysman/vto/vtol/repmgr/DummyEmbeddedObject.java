package oracle.sysman.vto.vtol.repmgr;

//Placeholder stored for list items that have no embedded object
class DummyEmbeddedObject
{
}
