/*
 * Holds the live state of one terminal: its id, online flag, last update time, a bitmask of flags
 * in status, IP, two ports, and per-interval and cumulative up/down traffic. JAXB writes the four
 * annotated getters as XML attributes. confirmNotify clears single bits of that mask once the
 * terminal acknowledges them. clone gives a field-by-field copy for callers that need a snapshot.
 */
package com.altano.nsec.ic.terminal;

import com.altano.nsec.common.enumitem.PCActiveStatus;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 设备数据
 */
@XmlRootElement
public class Terminal implements Serializable, Cloneable
{
	
	/**
	 * 序列化编号 
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 终端标识
	 */
	private String uid;
	
	
	/**
	 * 在线、离线标志
	 */
	private PCActiveStatus onLineFlag;
	
	/**
	 * 最终更新时间
	 */
	private Date updateDate;
	
	/**
	 * 功能允许状态 | 子标志 状态
	 */
	private int status;
	
	/**
	 * 终端 IP地址
	 */
	private String ip = null;
	
	/**
	 * 终端:服务器 通信端口
	 */
	private int servPort = 0;
	
	/**
	 * 终端:用户 通信端口
	 */
	private int userPort = 0;
	
	/**
	 * 终端数据上行流量  
	 */
	private int upSize = 0;
	
	/**
	 * 终端数据下行流量
	 */
	private int downSize = 0;
	
	/**
	 * 终端数据累计上行流量
	 */
	private long totalUpSize = 0;
	
	/**
	 * 终端数据累计下行流量
	 */
	private long totalDownSize = 0;
	
	/**
	 * With JAXB's default public-member access, the unannotated getter/setter pairs such as ip and
	 * the traffic sizes become child elements, not attributes.
	 */
	@XmlAttribute(name = "uid")
	public String getUid()
	{
		return uid;
	}
	
	/**
	 * The status bitmask is published under the attribute name "mask", so XML consumers see it by
	 * that name.
	 */
	@XmlAttribute(name="mask")
	public int getStatus()
	{
		return status;
	}

	@XmlAttribute(name="servport")
	public int getServPort()
	{
		return servPort;
	}

	@XmlAttribute(name="userport")
	public int getUserPort()
	{
		return userPort;
	}

	public String getIp()
	{
		return ip;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public int getUpSize()
	{
		return upSize;
	}

	public void setUpSize(int upSize)
	{
		this.upSize = upSize;
	}

	public int getDownSize()
	{
		return downSize;
	}

	public void setDownSize(int downSize)
	{
		this.downSize = downSize;
	}

	public long getTotalUpSize()
	{
		return totalUpSize;
	}

	public void setTotalUpSize(long totalUpSize)
	{
		this.totalUpSize = totalUpSize;
	}

	public long getTotalDownSize()
	{
		return totalDownSize;
	}

	public void setTotalDownSize(long totalDownSize)
	{
		this.totalDownSize = totalDownSize;
	}

	public Terminal()
	{
	}
	
	/**
	 * Only these four fields are set; ip stays null and the ports and traffic counters stay 0.
	 */
	public Terminal(String uid, PCActiveStatus onLineFlag, Date updateDate, int status)
	{
		this.uid = uid;
		this.onLineFlag = onLineFlag;
		this.updateDate = updateDate;
		this.status = status;
	}

	/**
	 * Object.clone copies each field, so the clone shares the same Date and enum instances as the
	 * original.
	 */
	@Override
	public Object clone() 
	{
        try 
        {
            return super.clone(); 
        }
        catch (CloneNotSupportedException e)
        {  
            return null; 
        }  
    }

	
	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public PCActiveStatus getOnLineFlag()
	{
		return onLineFlag;
	}

	public void setOnLineFlag(PCActiveStatus onLineFlag)
	{
		this.onLineFlag = onLineFlag;
	}

	public Date getUpdateDate()
	{
		return updateDate;
	}

	public void setUpdateDate(Date updateDate)
	{
		this.updateDate = updateDate;
	}


	public void setStatus(int status)
	{
		this.status = status;
	}



	public void setServPort(int servPort)
	{
		this.servPort = servPort;
	}
	
	public void setUserPort(int userPort)
	{
		this.userPort = userPort;
	}

	/**
	 * 描述：确认是否要去掉通知
	 * @param bit
	 */
	public void confirmNotify(int bit)
	{
		// The shift count is masked to its low 5 bits, so bit 32 acts like bit 0. Example: bit 3
		// gives 0x08; status 0x0C has that bit, and 0x0C ^ 0x08 leaves 0x04.
		int checkBit = 0x01 << bit;
		// The XOR runs only when the bit is set, so this call can clear a bit but never set one.
		if(0 != (getStatus() & checkBit))
		{
			// 如果原来bit状态为1,则传过来为1，说明终端已处理完成，去掉此bit
			int newStatus = getStatus() ^ checkBit;
			setStatus(newStatus);
		}
	}
}
