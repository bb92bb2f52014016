// Replacement for the missing com.ace framework's TextPref_UTF8: a UTF-8 "key=value" text store,
// one entry a line, kept in the app's files folder.
package com.ace.Framework;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;


import com.ace.Manager.AppManager;

public class TextPref_UTF8
{
	private String m_sFileName;
	private final Map<String, String> m_Map = new LinkedHashMap<String, String>();

	public TextPref_UTF8(String fileName)
	{
		m_sFileName = fileName;
	}

	// 이미 읽어온 텍스트(스냅샷 데이터)를 바로 파싱한다.
	public TextPref_UTF8(byte[] data)
	{
		Parse(new String(data, StandardCharsets.UTF_8));
	}

	// 복호화한 백업 텍스트를 바로 파싱한다.
	public TextPref_UTF8(StringBuilder text)
	{
		Parse(text.toString());
	}

	private File GetFile()
	{
		return new File(AppManager.GetMainContext().getFilesDir(), m_sFileName);
	}

	//==================================================================================
	// 읽기
	//==================================================================================
	public void Ready()
	{
		m_Map.clear();
		File file = GetFile();
		if(!file.exists())
			return;
		try
		{
			Parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public void EndReady()
	{
		m_Map.clear();
	}

	public String ReadString(String key, String def)
	{
		String value = m_Map.get(key);
		return (value == null) ? def : value;
	}

	public int ReadInt(String key, int def)
	{
		return (int)ReadLong(key, def);
	}

	public long ReadLong(String key, long def)
	{
		String value = m_Map.get(key);
		if(value == null)
			return def;
		return Long.parseLong(value);
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String value = m_Map.get(key);
		return (value == null) ? def : Boolean.parseBoolean(value);
	}

	//==================================================================================
	// 쓰기
	//==================================================================================
	public void ReadyWrite()
	{
		m_Map.clear();
	}

	public void WriteString(String key, String value)
	{
		m_Map.put(key, value);
	}

	public void WriteInt(String key, int value)
	{
		m_Map.put(key, String.valueOf(value));
	}

	public void WriteLong(String key, long value)
	{
		m_Map.put(key, String.valueOf(value));
	}

	public void WriteBoolean(String key, boolean value)
	{
		m_Map.put(key, String.valueOf(value));
	}

	public byte[] GetBytes()
	{
		return toString().getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<String, String> e : m_Map.entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		return sb.toString();
	}

	public void CommitWrite()
	{
		try
		{
			Files.write(GetFile().toPath(), GetBytes());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	//==================================================================================
	// 텍스트 변환
	//==================================================================================
	private void Parse(String text)
	{
		for(String line : text.split("\n"))
		{
			int i = line.indexOf('=');
			if(i < 0)
				continue;
			m_Map.put(line.substring(0, i), line.substring(i + 1));
		}
	}
}
