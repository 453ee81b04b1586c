/*
 * Shows the per-member list of a running group, taken from PathDetailViewModel's route-cooperation
 * detail. loadData requests the detail with the group id from the arguments when the lazy pager
 * fragment asks for data, and the observer in initData hands the detail's memberList to the
 * adapter.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.common.base.BaseViewPager2LazyVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathGroupNewInfoAdapter
import com.bratetra.galnenia.databinding.FragmentPathGroupMemberNewInfoBinding
import com.bratetra.galnenia.network.viewmodel.PathDetailViewModel

/**
 * The members tab of a running group: each member's figures (distance, pace, time), loaded with
 * the group given as "routeCooperateId".
 */
class PathGroupMemberNewInfoFragment :
    BaseViewPager2LazyVMFragment<FragmentPathGroupMemberNewInfoBinding>(R.layout.fragment_path_group_member_new_info) {

    private val viewModel: PathDetailViewModel by viewModels()
    private val adapter = PathGroupNewInfoAdapter()

    companion object {
        fun newInstance(bundle: Bundle) = PathGroupMemberNewInfoFragment().apply { arguments = bundle }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.routeCooperateDetailLiveData.observe(viewLifecycleOwner) {
            // A null detail passes null on to setList instead of skipping the update.
            adapter.setList(it?.memberList)
        }
    }

    override fun loadData() {
        // No request is made when routeCooperateId is absent or empty.
        arguments?.getString("routeCooperateId")?.takeIf { it.isNotEmpty() }?.let { viewModel.loadRouteCooperate(it) }
    }
}
