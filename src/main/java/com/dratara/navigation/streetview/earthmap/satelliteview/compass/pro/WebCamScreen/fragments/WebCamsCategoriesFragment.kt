/*
 * Shows one webcam category as a single-column list and opens the player for a tapped entry. The
 * category model comes in through the fragment arguments, is unpacked in onCreate, and its webcam
 * list goes to the adapter once the view exists, with this fragment as the click listener. A click
 * checks connectivity, stores the entry's url in WebCamContext.videoID, then starts
 * VideoPlayerStreetView, which reads that value when its player is ready.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Utils.Utility
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Adapters.WebCamAdapter
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Interface.setOnWebCamClickListener
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Player.VideoPlayerStreetView
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Util.WebCamContext
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.FragmentWebCamsCategoriesBinding

class WebCamsCategoriesFragment : Fragment(), setOnWebCamClickListener {

    companion object {
        @JvmStatic
        fun newInstances(webCamMainModel: WebCamMainModel): Fragment {
            Log.d("WebCamss", "newInstances: ")
            return WebCamsCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("webCamModelList", webCamMainModel)
                }
            }
        }
    }



    val TAG = "WebCamss"
    var binding: FragmentWebCamsCategoriesBinding? = null
    lateinit var webCamMainModel: WebCamMainModel
    var categoriesTitle: String? = null
    var webCamModelListModel: ArrayList<WebCamModel>? = null
    private lateinit var mContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebCamsCategoriesBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()

    }

    /**
     * onAttach runs before onCreate, so mContext is set before any later callback uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so the list is ready when setUpRecyclerView
        // reads it.
        getValues()


    }


    private fun setUpRecyclerView() {
        // An empty list leaves the recycler with no adapter and no layout manager, so nothing
        // shows.
        if (webCamModelListModel!!.size > 0) {
            val adapter = WebCamAdapter(mContext, webCamModelListModel!!, this)

            // With a span count of 1, the view types 0, 1 and 2 each take one whole row, for
            // example three items give three rows.
            val manager =
                GridLayoutManager(requireContext(), 1)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        0 -> manager.spanCount
                        1 -> 1
                        2 -> manager.spanCount
                        else -> -1
                    }
                }
            }
            binding!!.webCamReycler.layoutManager = manager

            binding!!.webCamReycler.hasFixedSize()
            binding!!.webCamReycler.adapter = adapter
        }

    }

    private fun getValues() {
        // requireArguments throws if there are no arguments, and the non-null assertion throws if
        // the parcelable key is missing.
        webCamMainModel = (requireArguments().getParcelable("webCamModelList") as WebCamMainModel?)!!
        webCamModelListModel = (webCamMainModel).webCamModelArrayList
        Log.d(TAG, "getValues: ")

    }


    /**
     * The position indexes the same list that was given to the adapter.
     */
    override fun onVideoClick(position: Int) {
        if (!Utility.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "Internet not connected", Toast.LENGTH_SHORT).show()
        } else {
            try {
                // Shared state: this url is the video id the player loads in onReady.
                WebCamContext.videoID = webCamModelListModel!![position].url
                startActivity(Intent(mContext, VideoPlayerStreetView::class.java))
            } catch (e: Exception) {
                Toast.makeText(context, "cant load camera right now", Toast.LENGTH_SHORT).show()
            }
        }

    }

}
