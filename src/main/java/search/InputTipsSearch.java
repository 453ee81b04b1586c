package search;

import com.amap.api.services.help.Tip;

import java.util.ArrayList;

import exception.SearchException;
import inputtips.InputTipsQuery;
import inputtips.InputtipsCallbacks;

/**
 * Input tip search. searchTips and searchTipsWithCity are void, so their tips are not returned
 * directly; getTips returns the Tip list. requestAsync reports through the listener instead. Per
 * the parameter docs, an empty city string means nationwide.
 */
public interface InputTipsSearch {
	/**
	 * 获取输入提示查询条件。
	 *
	 * @return 输入提示查询条件。
	 */
	public InputTipsQuery getQuery();

	/**
	 * 关键字查询，适合app应用中输入提示处使用。
	 * 
	 * @param newText
	 *            查询关键词。
	 * @param city
	 *            搜索城市,传空字符串""代表全国。
	 * @throws SearchException 异常信息
	 */
	public void searchTips(String newText, String city) throws SearchException;

	/**
	 * 
	 * 关键字查询，适合app应用中输入提示处使用。
	 * @param newText 查询关键词。
	 * @param type 查询区域类型。
	 * @param city 搜索城市,传空字符串""代表全国。
	 * @throws SearchException 异常信息
	 */
	public void searchTipsWithCity(String newText, String type,
			String city) throws SearchException;

	/**
	 * 返回查询关键字提示的Tip列表。
	 * 
	 * @return Tip列表。
	 * @throws SearchException 异常信息
	 */
	public ArrayList<Tip> getTips() throws SearchException;

	/**
	 * 设置查询监听。
	 *
	 * @param listener 输入提示的监听接口，监听输入提示结果的返回。
	 */
	public void setInputtipsListener(
			InputtipsCallbacks.OnInputTipsListener listener);

	/**
	 * 以异步的方式查询输入提示的结果。异步的结果将会通过
	 * {@link #setInputtipsListener(InputtipsCallbacks.OnInputTipsListener)}
	 * 设置的监听器来实现接口回调。
	 */
	public void requestAsync();

	/**
	 * 设置输入提示查询条件。
	 *
	 * @param query 输入提示查询条件。
	 */
	public void setQuery(InputTipsQuery query);

}
