// Replacement for the missing com.ace framework's FileSecurity: AES/CBC file encryption with a key
// derived (SHA-256) from a fixed app constant; the encrypted file is the random 16-byte IV, then the cipher text.
package com.ace.Framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileSecurity
{
	private static final String KEY_SOURCE	= "com.braterix.gostop_president/backup";
	private static final String CIPHER		= "AES/CBC/PKCS5Padding";

	private static SecretKeySpec GetKey() throws GeneralSecurityException
	{
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(KEY_SOURCE.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(hash, 0, 16, "AES");
	}

	public static void Encrypt(File plain, File encrypted) throws IOException, GeneralSecurityException
	{
		byte[] iv = new byte[16];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(CIPHER);
		cipher.init(Cipher.ENCRYPT_MODE, GetKey(), new IvParameterSpec(iv));

		try(InputStream in = new FileInputStream(plain); FileOutputStream fos = new FileOutputStream(encrypted))
		{
			fos.write(iv);
			try(OutputStream out = new CipherOutputStream(fos, cipher))
			{
				Copy(in, out);
			}
		}
	}

	public static void Decrypt(File encrypted, File plain) throws IOException, GeneralSecurityException
	{
		try(FileInputStream fis = new FileInputStream(encrypted))
		{
			byte[] iv = fis.readNBytes(16);
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.DECRYPT_MODE, GetKey(), new IvParameterSpec(iv));

			try(InputStream in = new CipherInputStream(fis, cipher); OutputStream out = new FileOutputStream(plain))
			{
				Copy(in, out);
			}
		}
	}

	private static void Copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] buf = new byte[8192];
		int n;
		while((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
