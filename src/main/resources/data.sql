-- the area list: top areas (is_leaf 0) and their sub areas (is_leaf 1); MERGE keeps it single on a restart
MERGE INTO sxm_mcrm_tb_area (id, area_name, parent_id, is_leaf) KEY (id) VALUES
(1, 'North', NULL, 0),
(2, 'East', NULL, 0),
(3, 'South', NULL, 0),
(4, 'Beijing', 1, 1),
(5, 'Tianjin', 1, 1),
(6, 'Shanghai', 2, 1),
(7, 'Hangzhou', 2, 1),
(8, 'Nanjing', 2, 1),
(9, 'Guangzhou', 3, 1),
(10, 'Shenzhen', 3, 1);
