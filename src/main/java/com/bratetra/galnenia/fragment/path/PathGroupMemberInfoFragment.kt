/*
 * Shows the member list of a route-cooperation group, fetched through PathGroupInviteViewModel
 * when the lazy pager fragment first needs its data. loadData reads the group id from the
 * arguments and starts the request; the observer in initData puts the answer's memberList into the
 * adapter.
 */
package com.bratetra.galnenia.fragment.path

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratetra.common.base.BaseViewPager2LazyVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathGroupInfoAdapter
import com.bratetra.galnenia.databinding.FragmentPathGroupMemberInfoBinding
import com.bratetra.galnenia.network.viewmodel.PathGroupInviteViewModel

/** The members tab of a group's info page, loaded with the group given as "routeCooperateId". */
class PathGroupMemberInfoFragment :
    BaseViewPager2LazyVMFragment<FragmentPathGroupMemberInfoBinding>(R.layout.fragment_path_group_member_info) {

    private val viewModel: PathGroupInviteViewModel by viewModels()
    /**
     * Created with the fragment rather than its view; initView attaches it to each new
     * RecyclerView.
     */
    private val adapter = PathGroupInfoAdapter()

    companion object {
        fun newInstance(bundle: Bundle) = PathGroupMemberInfoFragment().apply { arguments = bundle }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.inviteRouteCooperate.observe(viewLifecycleOwner) {
            adapter.setList(it.memberList)
        }
    }

    override fun loadData() {
        // A missing or empty id sends no request, which leaves the list empty.
        arguments?.getString("routeCooperateId")?.takeIf { it.isNotEmpty() }?.let { viewModel.loadInviteRouteCooperate(it) }
    }
}
