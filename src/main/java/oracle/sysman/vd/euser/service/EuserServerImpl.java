package oracle.sysman.vd.euser.service;

import java.io.IOException;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.emSDK.oms.service.ServiceImpl;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryImpl;

/**
 * Servant whose operations reach clients through the tie registered in the constructor.
 */
public class EuserServerImpl extends ServiceImpl implements EuserServerOperations
{
	/**
	 * The tie wraps this object, so incoming calls land on the methods below.
	 */
	private _tie_EuserServer m_tie;

	private boolean toExit =false;

	public EuserServerImpl()
	{
		super();

		// Create tie
		m_tie = new _tie_EuserServer(this);
		
		// Register the tie object
		register(m_tie);
	}

	/**
	 *
	 * This function is invoked by Service clients.
	 *
	 * @param data Input data passed by the client
	 */
	public void invokeMyMethod(String data)
	{
		System.out.println("EuserServer Method Invoked with data : " + data);
	}

	/**
	 * Service specific initialization hook.
	 */
	protected boolean init()
	{
		return true;
	}


	/**
	 * Service specific cleanup on shutdown.
	 */
	protected void shutdown()
	{
		System.out.println("EuserServerImpl's shutdown() called \n");
	}

	public static void main(String[] args)
	{
		 System.out.println("Entering into EuserServerImpl main()");
		 EsmsDirObjectFactoryImpl factImp = null;
		 EuserServerImpl euserObj= new EuserServerImpl();
		 // Any failure during factory setup is only printed; main still goes on to block on
		 // standard input.
		 try {
		 	 NNFLWrapper nnwr = new NNFLWrapper();
			 factImp = new EsmsDirObjectFactoryImpl();
			 factImp.initFactory("SYSMAN","EsmsDirObjectFactory");
			 String myServerbanner = factImp.getServerBanner();
			 String myReadybanner = factImp.getReadyBanner();
			 System.out.println(myServerbanner);
			 System.out.println(myReadybanner);
		 } 
		 catch(Exception e)
		 {
			 e.printStackTrace();
 		 }
		 // Block until standard input is closed
		 try
		 {
			 while(System.in.read()!=-1);
		 }
		 catch (IOException io) { io.printStackTrace();}
	}
}
