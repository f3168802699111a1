/*
 * Connection-manager task for the cptarep job that carries a database username, password, host,
 * port, SID and purge policy. Fields start as empty strings and change through the setters or
 * readExternal. They are serialized in a fixed order ahead of the base class's connect strings.
 * getV1TaskParameters appends them, each passed through protectParameter, to the base class's six
 * entries and ends with a literal, giving thirteen slots.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * IAS GOODIES Task Load Central RequestType Repository
 * 
 */

public class VicTaskLoadCPTARep extends VicTaskCMBase
{

	private DatabaseCredentials m_credentials;
	private String 		    m_host, m_port, m_sid, m_purgePolicy;

	public VicTaskLoadCPTARep()
	{
		super();

		m_credentials = new DatabaseCredentials();
		// Empty-string defaults keep the getters from returning null before any value is set or
		// read.
		m_host = m_port = m_sid = m_purgePolicy = "";

		try
		{
			setTaskName(new TaskName("oracle", "cmanager", "general", "cptarep"));		
		}
		catch(InvalidTaskNameException iae)
		{
			iae.printStackTrace();
		}
	}
	
	public final void setUsername(String username)
	{
		// Username and password live in a DatabaseCredentials object, while the other four are
		// plain strings.
		m_credentials.setUsername(username);
	}

	public final String getUsername()
	{
		return m_credentials.getUsername();
	}
	
	public final void setPassword(String passwd)
	{
		m_credentials.setPassword(passwd);
	}

	public final String getPassword()
	{
		return m_credentials.getPassword();
	}
	
	public final void setHost(String host)
	{
		m_host = host;
	}
	
	public final String getHost()
	{
		return m_host;
	}
	
	public final void setPort(String port)
	{
		m_port = port;
	}
	
	public final String getPort()
	{
		return m_port;
	}
	
	public final void setSid(String sid)
	{
		m_sid = sid;
	}
	
	public final String getSid()
	{
		return m_sid;
	}

	public final void setPurgePolicy(String prgPolicy)
	{
		m_purgePolicy = prgPolicy;
	}

	public final String getPurgePolicy()
	{
		return m_purgePolicy;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The write order must match readExternal exactly, and the base object goes last.
		out.writeObject(getUsername());
		out.writeObject(getPassword());
		out.writeObject(getHost());
		out.writeObject(getPort());
		out.writeObject(getSid());
		out.writeObject(getPurgePolicy());
		super.writeExternal(out);
    }

	public void readExternal(ObjectInput in) throws  IOException, ClassNotFoundException
	{
		// Reads in the order writeExternal wrote; swapping any two lines would put values in the
		// wrong fields.
		setUsername((String) in.readObject());
		setPassword((String) in.readObject());
		setHost((String) in.readObject());
		setPort((String) in.readObject());
		setSid((String) in.readObject());
		setPurgePolicy((String) in.readObject());
		super.readExternal(in);
	}

    public String[] getV1TaskParameters()
	{
		String[] params = super.getV1TaskParameters();
		String[] ours   = new String[13];
		int i = 0;

		// Positions 0-5 copy the base list unchanged: credentials plus the connect string at index
		// 2.
		ours[i++] = params[0];
		ours[i++] = params[1];
		ours[i++] = params[2];
		ours[i++] = params[3];
		ours[i++] = params[4];
		ours[i++] = params[5];

		// Positions 6-11 are this task's values, each passed through protectParameter; the base
		// entries are not.
		ours[i++] = V1TranslatorHelper.protectParameter(getUsername());
		ours[i++] = V1TranslatorHelper.protectParameter(getPassword());
		ours[i++] = V1TranslatorHelper.protectParameter(getHost());
		ours[i++] = V1TranslatorHelper.protectParameter(getPort());
		ours[i++] = V1TranslatorHelper.protectParameter(getSid());
		ours[i++] = V1TranslatorHelper.protectParameter(getPurgePolicy());	
		// After twelve increments i is 12, so this literal fills the last slot of the thirteen.
		ours[i]   = "Placeholder";
		
		return ours;
	}
}
