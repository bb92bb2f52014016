// Stand-in for cocos2d-android's CCSprite: a node showing an image from the app's assets; only the image path and size are kept.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

public class CCSprite extends CCNode {
	private String m_image;

	protected CCSprite() {
	}

	public static CCSprite sprite(String assetPath) {
		CCSprite sprite = new CCSprite();
		sprite.setImage(assetPath);
		return sprite;
	}

	// Swaps the image; the content size becomes the image's size (read from the asset's header only).
	public void setImage(String assetPath) {
		Context context = CCDirector.sharedDirector().getContext();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Missing asset: " + assetPath, e);
		}
		m_image = assetPath;
		setContentSize(options.outWidth, options.outHeight);
	}

	public String getImage() {
		return m_image;
	}

	public void setFlipX(boolean flipX) {
	}
}
