/*
 * Saves an AudioEntity through greenDAO in a test database and updates the same row by its id with
 * a higher score. It then checks that a query by subject id finds a single row holding the new
 * score and the same path.
 */
package com.evtaza.hkclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.evtaza.hkclass.db.AudioEntity;
import com.evtaza.hkclass.db.AudioEntityDao;
import com.evtaza.hkclass.db.DaoMaster;
import com.evtaza.hkclass.db.DaoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The pass screens keep one saved recording per subject in the hk greenDAO database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordStoreTest {

    @Test
    public void aRecordingIsStoredPerSubjectAndUpdatedInPlace() {
        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(
                ApplicationProvider.getApplicationContext(), "hk_test.db").getWritableDb()).newSession();
        AudioEntityDao dao = session.getAudioEntityDao();
        // The null id lets insert assign one, which it sets on the entity.
        AudioEntity first = new AudioEntity(null, 42, 70, "/music/speech/42_audio.wav");
        dao.insert(first);
        assertNotNull(first.getId());

        // Reusing the inserted id makes update rewrite that row instead of adding another, which
        // the size check below relies on.
        AudioEntity again = new AudioEntity(first.getId(), 42, 88, "/music/speech/42_audio.wav");
        dao.update(again);

        // Clears the session's cached entities so the query below reads the rows from the
        // database, not the objects held in memory.
        dao.detachAll();
        List<AudioEntity> rows = dao.queryBuilder().where(AudioEntityDao.Properties.SubjectId.eq(42)).list();
        assertEquals(1, rows.size());
        assertEquals(88, rows.get(0).getScore());
        assertEquals("/music/speech/42_audio.wav", rows.get(0).getPath());
    }
}
