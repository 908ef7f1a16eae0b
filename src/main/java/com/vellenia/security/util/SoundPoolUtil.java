/*
 * Keeps one SoundPool for the whole process and plays each sound as soon as loadSfx has loaded it.
 * Loading runs asynchronously and the listener starts playback, so sound begins only after the
 * load completes.
 */
package com.vellenia.security.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * 提示音播放：一个进程共用一个实例，音效加载完成后立即播放
 */
public class SoundPoolUtil {

	private static SoundPoolUtil soundPoolUtil;

	private Context mContext;

	private SoundPool soundPool;

	public static synchronized SoundPoolUtil getSoundPool(Context context) {
		if (soundPoolUtil == null) {
			// Holding the application context keeps this long-lived singleton from pinning an
			// activity.
			soundPoolUtil = new SoundPoolUtil(context.getApplicationContext());
		}
		return soundPoolUtil;
	}

	private SoundPoolUtil(Context context) {
		mContext = context;
		// Up to 4 streams can play at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				// Status 0 means the load succeeded; a failed load plays nothing.
				if (status == 0) {
					pool.play(sampleId, 1, 1, 1, 0, 1);
				}
			}
		});
	}

	public void loadSfx(int rawId, int priority) {
		// Every call loads the resource again, so every call also plays it once more.
		soundPool.load(mContext, rawId, priority);
	}
}
