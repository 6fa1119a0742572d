/*
 * Reads and writes a Firebase Realtime Database, with skins under the "skins" node and ad unit ids
 * under "adsIds". updateData uploads skins under newly pushed keys. getSkins and getAdsData each
 * read their node once and report back through a callback. updateDownloadCount raises a per-skin
 * counter inside a transaction. getAdsData copies any ids it finds into AdsConstant's mutable
 * fields, so those fields hold the new values only once onDone has run, and an absent key leaves
 * the earlier value in place.
 */
package com.brilavel.minecraft.pe.fb

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.brilavel.minecraft.pe.constant.AdsConstant
import com.brilavel.minecraft.pe.local.Skin
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DbHelper @Inject constructor() {
    companion object {
        private const val ADS_IDS = "adsIds"
        private const val REF = "skins"
        private const val INTERSTITIAL_ID = "interstitialAdUnitId"
        private const val ADAPTIVE_BANNER = "bannerAdUnitId"
        private const val APP_OPEN_AD_ID = "appOpenAdUnitId"
    }

    private val db: FirebaseDatabase = FirebaseDatabase.getInstance()
    private val dbRef: DatabaseReference = db.getReference(REF)
    /**
     * Created on first use, by getAdsData, while dbRef is resolved as soon as the singleton is
     * built.
     */
    private val adsRef: DatabaseReference by lazy { db.getReference(ADS_IDS) }

    // push each skin to firebase under a newly generated key
    fun updateData(data: List<Skin>) {
        for (skin in data) {
            // push() generates a unique key on the client, and that key becomes both the node name
            // and the skin's id, so a stored skin's id matches its path.
            val key = dbRef.push().key
            if (key != null) {
                val reference = dbRef.child(key)
                // Set before setValue so the written object carries its own key; this changes the
                // caller's Skin object in place.
                skin.id = key
                reference
                    .setValue(skin).addOnCompleteListener { System.out.print(it) }
            }
        }
    }

    fun getAdsData(onDone: (Boolean) -> Unit) {
        adsRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                snapshot.apply {
                    child(INTERSTITIAL_ID).getValue(String::class.java)?.let {
                        AdsConstant.ADS_INTERSTITIAL_ID = it
                    }
                    child(ADAPTIVE_BANNER).getValue(String::class.java)?.let {
                        AdsConstant.ADS_ADAPTIVE_BANNER = it
                    }
                    child(APP_OPEN_AD_ID).getValue(String::class.java)?.let {
                        AdsConstant.APP_OPEN_AD = it
                    }
                }
                // Reports true whenever the read succeeds, even if none of the three ids was
                // present.
                onDone(true)
            }

            override fun onCancelled(error: DatabaseError) {
                onDone(false)
                System.out.print("error")
            }

        })
    }

    fun getSkins(onDone: (List<Skin>) -> Unit) {
        dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val children = snapshot.children
                // mapNotNull drops any child whose value reads as null, so the list can be shorter
                // than the number of children.
                onDone(children.mapNotNull { it.getValue(Skin::class.java) })
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled read yields an empty list, the same result as a node with no skins.
                onDone(emptyList())
            }

        })
    }

    fun updateDownloadCount(id: String) {
        dbRef.child(id).child("downloads").runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                // A missing counter reads as null and starts from 0, so the first download stores
                // 1. The increment runs inside the transaction so that concurrent updates are
                // retried against the latest value rather than overwritten.
                val downloads = currentData.getValue(Long::class.java) ?: 0
                currentData.value = downloads + 1
                return Transaction.success(currentData)
            }

            override fun onComplete(
                error: DatabaseError?,
                committed: Boolean,
                currentData: DataSnapshot?
            ) {
                System.out.print(error)

            }

        })
    }
}
